// Stand-in for a server command, as its executor gets it.
package org.bukkit.command;

public class Command {
}
