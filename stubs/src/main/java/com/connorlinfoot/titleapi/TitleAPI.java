// Stand-in for the TitleAPI plugin.
package com.connorlinfoot.titleapi;

import org.bukkit.entity.Player;

public class TitleAPI {
	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title) {
		// Logged as a chat line, unlike TitleAPI, which shows a screen title.
		player.sendMessage("title: " + title);
	}
}
