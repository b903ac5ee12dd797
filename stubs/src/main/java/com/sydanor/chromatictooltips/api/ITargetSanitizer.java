// Stand-in for the tooltip mod's API: a rewrite of a tooltip target before the tooltip is drawn.
package com.sydanor.chromatictooltips.api;

public interface ITargetSanitizer {
    TooltipTarget sanitize(TooltipTarget target);
}
