// Stand-in for Minecraft's in-game HUD (class_329), the target of the mod's mixin; nothing of it is called.
package net.minecraft;

public class class_329 {
}
