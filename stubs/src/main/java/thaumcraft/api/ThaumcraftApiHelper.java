// Stand-in for Thaumcraft 4's ThaumcraftApiHelper: asks the research records.
package thaumcraft.api;

import thaumcraft.common.lib.research.ResearchManager;

public class ThaumcraftApiHelper {
    public static boolean isResearchComplete(String username, String researchkey) { return ResearchManager.isResearchComplete(username, researchkey); }
}
