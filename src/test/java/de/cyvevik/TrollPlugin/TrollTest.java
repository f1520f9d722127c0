/*
 * Runs the plugin end to end through server.Console and compares everything it prints. run swaps
 * System.in for a script of lines shaped "name verb args" and captures System.out. Console enables
 * the plugin, replays the script and then disables it, so every expected output sits between the
 * enable banner ON and the disable banner OFF. assertPlays builds that expected text from the
 * lines printed in between.
 */
package de.cyvevik.TrollPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import server.Console;

public class TrollTest {
	
	/**
	 * Five banner lines, each prefixed by the console sender and ending in a newline, so ON + OFF
	 * is exactly the output of an empty script.
	 */
	private static final String ON = "[console] \n[console] §8» §5Programmierer: [cyvevik]\n[console] §8» §5Version: 1.0\n[console] §8» §5Status: §a§lOnline\n[console] \n";
	/**
	 * Derived from ON so the two banners stay identical apart from the status line.
	 */
	private static final String OFF = ON.replace("§a§lOnline", "§c§lOffline");
	private static final String ALICE = "[Alice] " + Data.pf;
	/**
	 * Appended to by each test, e.g. BOB + "ist nun §dBlind" is Alice's report on freezing or
	 * blinding Bob.
	 */
	private static final String BOB = ALICE + "Der Spieler §c§lBob §7";
	/**
	 * PluginCommand prints the plugin.yml usage to the sender whenever the executor returns false.
	 */
	private static final String USAGE = "[Alice] /troll [help|gm|freeze|blind|spam|show|vanish] [Spieler]";
	
	/** Pipes the lines into the stand-in server console and gives what it printed. */
	private String run(String input) throws Exception {
		// Kept so the finally block restores the real output even if Console.main throws.
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Console reads until end of input, so main returns once this whole script is consumed.
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		// UTF-8 on both sides keeps the § codes equal when the output is compared with the
		// expected strings.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Console.main(new String[0]);
		}finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}
	
	/** Checks the lines printed between enabling and disabling the plugin. */
	private void assertPlays(String input, String... output) throws Exception {
		// println ends every line, hence the trailing "\n": output "a", "b" expects ON + "a\nb\n"
		// + OFF.
		assertEquals(ON + String.join("\n", output) + "\n" + OFF, run(input));
	}
	
	@Test
	public void enablingAndDisablingPrintAuthorVersionAndStatus() throws Exception {
		assertEquals(ON + OFF, run(""));
	}
	
	@Test
	public void bareTrollEntersTrollMode() throws Exception {
		// Bob lacks troll.allow but still hides Alice, and the hides lines follow join order.
		assertPlays("Alice join troll.allow\nBob join\nAlice /troll", "[Alice] game mode CREATIVE", ALICE + "Du bist nun im §c§lTroll-Modus§7.",
				ALICE + "Du bist nun §a§lVanish§7.", "[Alice] sound LEVEL_UP", "[Alice] hides Alice", "[Bob] hides Alice");
	}
	
	@Test
	public void helpNeedsTrollHelp() throws Exception {
		// Only one help line is checked, so contains is used instead of the whole output.
		assertTrue(run("Alice join troll.allow troll.help\nAlice /troll help").contains(ALICE + "/Troll help §8- §6Zeige diese Hilfe.\n"));
		assertPlays("Alice join troll.allow\nAlice /troll help", USAGE);
	}
	
	@Test
	public void gmSetsCreative() throws Exception {
		assertPlays("Alice join troll.allow\nAlice /troll gm", "[Alice] game mode CREATIVE", ALICE + "Du bist nun im Gamemode §cKREATIVE");
	}
	
	@Test
	public void freezeTogglesAndCancelsMoves() throws Exception {
		// "bob" finds Bob because lookups are lower-cased; the last move was cancelled in the
		// script and stays cancelled after unfreezing; Carol never joined.
		assertPlays("Alice join troll.allow\nBob join\nAlice /troll freeze bob\nBob move\nAlice /troll freeze Bob\nBob move\nBob move cancelled\nAlice /troll freeze Carol",
				BOB + "ist nun §1Gefreezt", "[Bob] move cancelled", BOB + "ist nun nicht länger §1Gefreezt", "[Bob] move allowed", "[Bob] move cancelled",
				ALICE + "Der Angebene Spieler ist nicht Online oder Exestiert nicht.", USAGE);
	}
	
	@Test
	public void blindTogglesEffects() throws Exception {
		// The third call names no player, giving an error line and then the usage.
		assertPlays("Alice join troll.allow\nBob join\nAlice /troll blind Bob\nAlice /troll blind Bob\nAlice /troll blind",
				BOB + "ist nun §dBlind", "[Bob] effect BLINDNESS added", "[Bob] effect NIGHT_VISION added",
				BOB + "ist nun nicht länger §dBlind", "[Bob] effect BLINDNESS removed", "[Bob] effect NIGHT_VISION removed",
				ALICE + "Du musst einen Spieler angeben!", USAGE);
	}
	
	@Test
	public void spamTogglesAMessageOnEachMove() throws Exception {
		// The spam line comes before the move result, and after toggling off nothing extra is
		// printed.
		assertPlays("Alice join troll.allow\nBob join\nAlice /troll spam Bob\nBob move\nAlice /troll spam Bob\nBob move",
				BOB + "wird nun voll §aGespammt", "[Bob] §4DAS HIER IST KEIN SPAM!", "[Bob] move allowed",
				BOB + "wird nun nicht länger voll §aGespammt", "[Bob] move allowed");
	}
	
	@Test
	public void vanishHidesTheSenderAndShowShowsThemAgain() throws Exception {
		assertPlays("Alice join troll.allow\nBob join\nAlice /troll vanish\nAlice /troll show",
				ALICE + "Du bist nun §a§lVanish§7.", "[Alice] hides Alice", "[Bob] hides Alice",
				ALICE + "Du bist nun nicht länger §a§lVanish§7.", "[Alice] sound ANVIL_LAND", "[Alice] shows Alice", "[Bob] shows Alice");
	}
	
	@Test
	public void onlyPlayersWithTrollAllowMayTroll() throws Exception {
		// Alice holds only troll.help, which is not enough to reach help.
		assertPlays("Alice join troll.help\nconsole /troll\nAlice /troll help",
				"[console] " + Data.pf + "Du musst ein Spieler sein.", USAGE.replace("Alice", "console"), USAGE);
	}

}
