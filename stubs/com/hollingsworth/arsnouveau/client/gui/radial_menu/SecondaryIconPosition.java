// Plain stand-in for Ars Nouveau's SecondaryIconPosition.
package com.hollingsworth.arsnouveau.client.gui.radial_menu;
public enum SecondaryIconPosition { NORTH, EAST, SOUTH, WEST }
