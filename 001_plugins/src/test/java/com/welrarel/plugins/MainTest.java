/*
 * Loads the plugin from target/classes into a new Server whose data folder is temporary, feeds it
 * console lines and compares everything printed with the expected text.
 */
package com.welrarel.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void setMessageKicksPlayersWithoutBypass() throws Exception {
		// Underscores in the typed message show as spaces, and no left-the-game line follows
		// alice's kick.
		assertEquals("bob joined the game\n[bob] §a[UDM] Kick Message set to: §r§cBack soon\n[bob] §cBack soon\nalice was kicked: §cBack soon\n",
				run("join bob UDM.bypass UDM.kickmessage UDM.setkickmessage", "as bob setkickmessage &cBack_soon", "as bob kickmessage", "join alice"));
		// The saved value keeps the untranslated & code.
		assertTrue(new String(Files.readAllBytes(new File(folder.getRoot(), "UDM/config.yml").toPath())).contains("&cBack soon"));
	}

	@Test
	public void defaultMessageAndRefusals() throws Exception {
		// The console holds every permission, so it is refused only for the missing message.
		assertEquals("§cThis server is under development!\n§cPlease specify a message!\nalice was kicked: §cThis server is under development!\nbob joined the game\n[bob] §cYou don't have permissions for this!\n",
				run("kickmessage", "setkickmessage", "join alice", "join bob UDM.bypass", "as bob kickmessage"));
	}

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Replacing System.out captures every printed line.
		System.setOut(new PrintStream(out));
		Server server = new Server(folder.getRoot());
		server.load(new File("target/classes"));
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}
}
