/*
 * Enables the plugin on a fresh server, then checks hub's lobby connect, the console's refusal of
 * /oitc, Alice's join message, her 120-second countdown level and the written config.yml.
 */
package de.LanroTor.OneInTheChamber;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import de.LanroTor.OneInTheChamber.Utils.Tools1;

public class OITCTest extends TestServer {
	@Test
	public void enable() throws Exception {
		start();
		Tools1.hub(alice);
		server.command(server.console, "/oitc");
		server.waitSeconds(1);
		assertTrue(server.log.contains("Alice -> BungeeCord: Connect lobby") && server.log.contains("[console] You are not a Player!"));
		said("§3Alice §ehat den Server betreten.");
		assertEquals(120, alice.level);
		assertTrue(new File("plugins/OITC/config.yml").exists());
	}
}
