// Stand-in for the server-internal client command packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand {
	final EnumClientCommand command;

	public PacketPlayInClientCommand() { this(null); }

	public PacketPlayInClientCommand(EnumClientCommand command) { this.command = command; }
}
