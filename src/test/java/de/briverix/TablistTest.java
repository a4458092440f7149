/*
 * Drives the plug-in through the stub server's console lines and checks both the printed output
 * and the YAML written to Config.file. Before each test the file is deleted, Config.Tablist is
 * reloaded empty and the plug-in is enabled again, so the defaults are already written when the
 * test body runs. Output is caught by sending System.out into a buffer that run clears per line.
 */
package de.briverix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

import de.briverix.util.Config;

public class TablistTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** A server start with no Tablist.yml. */
	@Before
	public void start() throws Exception {
		// Deleting the file and reloading the static Config.Tablist from it gives every test an
		// empty start, so no test sees values saved by the one before.
		Config.file.delete();
		Config.Tablist = YamlConfiguration.loadConfiguration(Config.file);
		// UTF-8 with autoflush, so that the § signs read back from the buffer match the expected
		// strings.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.enable(getClass().getClassLoader());
	}

	/**
	 * The buffer is reset first, so the result holds only what this one line printed; the start-up
	 * output can be read only before the first call.
	 */
	private String run(String line) throws Exception {
		out.reset();
		Server.line(line);
		return out.toString("UTF-8");
	}

	/**
	 * Loads the file anew instead of using Config.Tablist, so this checks what reached the disk,
	 * not what is held in memory.
	 */
	private Object saved(String path) {
		return YamlConfiguration.loadConfiguration(Config.file).get(path);
	}

	@Test
	public void startWritesDefaultsOnlyWhenMissing() throws Exception {
		assertTrue(out.toString("UTF-8").contains("SimpleTablist §f§lby"));
		assertEquals("§b§lChange This in Config \n Change \n Change \n  Tablist.Footer ", saved("Tablist.Footer"));
		// Enabling again after a change must keep the changed header, so defaults may be written
		// only for keys that are not yet saved.
		run("tablist change header &aHi");
		Config.Tablist = YamlConfiguration.loadConfiguration(Config.file);
		Server.enable(getClass().getClassLoader());
		assertEquals(" §aHi", saved("Tablist.Header"));
	}

	@Test
	public void joinSendsTheSavedTablist() throws Exception {
		run("tablist change footer &7Bye");
		String shown = run("join Alex");
		// The saved footer is " §7Bye": the words after the part name are each joined with a
		// leading space and & becomes §.
		assertTrue(shown.contains("[Alex] tablist header: §b§lChange") && shown.contains("[Alex] tablist footer:  §7Bye"));
	}

	@Test
	public void updateSendsTheChangeToEveryPlayer() throws Exception {
		run("join Alex");
		run("join Bea");
		run("tablist change header &aHi &bthere");
		assertTrue(run("tablist update").contains("Tablist has been updatet!"));
		for (Player player : Bukkit.getOnlinePlayers()) {
			// Every online player, not just the last to join, must hold the new header.
			assertEquals(" §aHi §bthere", player.header);
		}
	}

	@Test
	public void changeSavesAtOnce() throws Exception {
		assertTrue(run("tablist change header &aHi").contains("You set the Header!"));
		assertEquals(" §aHi", saved("Tablist.Header"));
		assertTrue(run("tablist change footer &7Play & win").contains("You set the Footer!"));
		// A lone & is replaced too, so "&7Play & win" is saved as " §7Play § win".
		assertEquals(" §7Play § win", saved("Tablist.Footer"));
	}

	@Test
	public void seeShowsHeaderAndFooter() throws Exception {
		run("tablist change header &aHi");
		String shown = run("tablist see");
		assertTrue(shown.contains("[CONSOLE]  §aHi\n") && shown.contains("  Tablist.Footer "));
	}

	@Test
	public void wrongSyntaxShowsTheUsage() throws Exception {
		// An unknown sub-command, a change with no text and an unknown part name must all print
		// the usage.
		for (String line : new String[] {"tablist foo", "tablist change header", "tablist change title x"}) {
			assertTrue(line, run(line).contains("/tablist change <header|footer>"));
		}
	}

	@Test
	public void noReplyWithoutPermission() throws Exception {
		run("join Bob");
		// Bob joined without op, so the stub denies him every permission; nothing may be printed,
		// and the default header must stay in the file.
		assertEquals("", run("as Bob tablist change header Bob"));
		assertTrue(saved("Tablist.Header").toString().contains("Tablist.Header"));
	}
}
