// Stand-in for FML's FMLInterModComms: messages queued per mod.
package cpw.mods.fml.common.event;

import java.util.*;

public class FMLInterModComms {
    private static final Map<String, List<IMCMessage>> queues = new HashMap<>();
    public static boolean sendMessage(String modId, String key, String value) { return queues.computeIfAbsent(modId, k -> new ArrayList<>()).add(new IMCMessage(key, value)); }
    public static List<IMCMessage> fetchRuntimeMessages(String modId) { return Objects.requireNonNullElse(queues.remove(modId), List.of()); }
    public static class IMCMessage {
        public final String key;
        private final String value;
        IMCMessage(String key, String value) { this.key = key; this.value = value; }
        public String getStringValue() { return value; }
    }
}
