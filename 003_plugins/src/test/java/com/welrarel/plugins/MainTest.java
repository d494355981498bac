/*
 * Loads the UDM plugin from target/classes into a new Server with a temporary data folder, then
 * checks the console setting the kick message and the refusals of bad or unpermitted commands.
 */
package com.welrarel.plugins;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void consoleSetsMessageThatKicksPlayersWithoutJoin() throws Exception {
		// The set message gains a trailing space, and here alice's kick is followed by the
		// left-the-game line.
		assertEquals("§a[UDM] Kick Message set to: §r§cClosed for now \n§cClosed for now \nalice was kicked: §cClosed for now \nalice left the game\nbob joined the game\n",
				run("setkickmessage &cClosed for now", "kickmessage", "join alice", "join bob UDM.join"));
	}

	@Test
	public void refusals() throws Exception {
		// bob holds only UDM.join, so he joins but may not read the message.
		assertEquals("§cPlease specify a message!\nbob joined the game\n[bob] §cYou don't have permissions for this!\n",
				run("setkickmessage", "join bob UDM.join", "as bob kickmessage"));
	}

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server server = new Server(folder.getRoot());
		server.load(new File("target/classes"));
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}
}
