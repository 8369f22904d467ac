// Stand-in for Minecraft's scoreboard (class_269): scores per objective and players' teams.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_269 {
    private final Map<class_266, Map<String, class_267>> scores = new HashMap<>();
    private final Map<String, class_268> teams = new HashMap<>();

    /**
     * setScore and setTeam exist only in this stub, for tests to fill it; the game's scoreboard
     * has neither method.
     */
    public void setScore(class_266 objective, String playerName, int score) {
        scores.computeIfAbsent(objective, o -> new LinkedHashMap<>()).put(playerName, new class_267(playerName, score));
    }

    public void setTeam(String playerName, class_268 team) {
        teams.put(playerName, team);
    }

    /** The objective's scores, lowest score first. */
    public Collection<class_267> method_1184(class_266 objective) {
        List<class_267> list = new ArrayList<>(scores.getOrDefault(objective, Map.of()).values());
        list.sort(Comparator.comparingInt(class_267::method_1126));
        return list;
    }

    /** The player's team, or null. */
    public class_268 method_1164(String playerName) {
        return teams.get(playerName);
    }
}
