// Stand-in for the server-internal client commands.
package net.minecraft.server.v1_8_R3;

public enum EnumClientCommand {
	PERFORM_RESPAWN
}
