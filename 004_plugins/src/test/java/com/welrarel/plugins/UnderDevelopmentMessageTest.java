/*
 * Loads the plugin from target/classes into a new Server and checks that a player without UDM.join
 * is kicked with the under-development message while one holding it joins.
 */
package com.welrarel.plugins;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class UnderDevelopmentMessageTest {

	@Test
	public void kicksPlayersWithoutJoinPermission() throws Exception {
		// The kick removes alice during the join event, so she gets no join line.
		assertEquals("alice was kicked: §cThis server is under development!\nalice left the game\nbob joined the game\n",
				run("join alice", "join bob UDM.join"));
	}

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server server = new Server(new File("target"));
		server.load(new File("target/classes"));
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}
}
