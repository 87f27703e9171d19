// Stands in for Forge 45.
package net.minecraftforge.common;

import java.util.Set;

/**
 * Forge defines many more actions.
 */
public class ToolActions {
    public static final ToolAction PICKAXE_DIG = new ToolAction("pickaxe_dig");
    public static final ToolAction SWORD_DIG = new ToolAction("sword_dig");
    public static final Set<ToolAction> DEFAULT_PICKAXE_ACTIONS = Set.of(PICKAXE_DIG);
}
