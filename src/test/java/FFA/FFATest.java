/*
 * Runs the plug-in end to end through StandInServer. Each test scripts console actions (join, op,
 * move, kill, sign, click, look and "<player> /command") and checks the text the server prints.
 * Lines come back tagged as [name] for messages to a player, [all] for broadcasts and [look] for
 * position and gear. Every run() starts a fresh server, but the plug-in's saved config on disk
 * carries over between runs. A spawn set in one run is therefore seen by the next, and tests that
 * count stats use unique names.
 */
package FFA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class FFATest {

	// Starts the stand-in server with the plug-in from plugin.yml, as the start command does, feeds it the actions
	// and gives back what it printed, colour codes left out.
	static String run(String... actions) throws Exception {
		// The actions joined by newlines become the console input. run returns when that input
		// ends, after onDisable has been called.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new StandInServer().run(new BufferedReader(new StringReader(String.join("\n", actions))), new PrintStream(bytes, true, StandardCharsets.UTF_8));
		return bytes.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "");
	}

	@Test
	void enableAndDisableShowTheBanner() throws Exception {
		// With no actions the input ends at once, so the output holds only the enable banner and
		// then the disable banner.
		String out = run();
		assertTrue(out.contains("Plugin Status: Enabled!"), out);
		assertTrue(out.contains("Plugin Status: Disabled!"), out);
	}

	@Test
	void helpListsTheCommands() throws Exception {
		// "/ffa" and "/report Hal x" carry no player name, so the console sends them. Splitting on
		// the message and subtracting one counts its occurrences: two means both commands refused
		// the console.
		String out = run("join Hal", "Hal /ffa", "/ffa", "/report Hal x");
		assertTrue(out.contains("[Hal] /ffa join <arena name>   - Join FFA Arena"), out);
		assertEquals(2, out.split("\n\\[FFA\\] Only players can use this command.").length - 1, out);
	}

	@Test
	void adminHelpIsForOpsOnly() throws Exception {
		String out = run("join Ada", "op Ada", "Ada /ffa admin", "join Nat", "Nat /ffa admin");
		assertTrue(out.contains("[Ada] /ffa setspawn   - Set FFA Spawn"), out);
		assertTrue(out.contains("[Nat] [FFA] You are not permitted to use this command."), out);
		assertFalse(out.contains("Exception"), out);
	}

	@Test
	void kitListNamesTheKits() throws Exception {
		assertTrue(run("join Kim", "Kim /ffa kits").contains("[Kim] /ffa kit OP   - OP kit"));
	}

	@Test
	void leaveTakesThePlayerToTheSpawnThatWasSet() throws Exception {
		// Removes any spawn saved by earlier runs, so that the first /ffa leave meets an unset
		// spawn.
		new File("plugins/FFA/config.yml").delete();
		String out = run("join Sam", "Sam /ffa leave", "op Sam", "move Sam lobby 5 70 5", "Sam /ffa setspawn", "move Sam world 0 64 0", "Sam /ffa kit Member", "Sam /ffa leave", "look Sam");
		// The unset-spawn reply must come right after the join broadcast, which shows the first
		// leave did nothing else.
		assertTrue(out.contains("[all] [+] Sam\n[Sam] [FFA] The FFA spawn has not been set!\n"), out);
		assertTrue(out.contains("[Sam] [FFA] FFA spawn has been set!"), out);
		assertFalse(out.contains("Exception"), out);
		assertTrue(out.contains("[Sam] [FFA] You have left the arena!"), out);
		// The second leave moved Sam to where setspawn was typed and emptied both items and
		// armour.
		assertTrue(out.contains("[look] Sam at lobby 5.0 70.0 5.0 carries [] wears [null, null, null, null]"), out);
	}

	@Test
	void kitsAreGivenWithTheirPermission() throws Exception {
		// Ned is not op, so Tank and OP are refused (counted below) and a bare "/ffa kit" only
		// prints the hint.
		String out = run("join Ola", "op Ola", "Ola /ffa kit Member", "look Ola", "Ola /ffa kit Tank", "look Ola", "Ola /ffa kit OP", "look Ola",
				"join Ned", "Ned /ffa kit Tank", "Ned /ffa kit OP", "Ned /ffa kit", "look Ned");
		assertTrue(out.contains("carries [STONE_SWORD x1, BOW x1, FISHING_ROD x1, ARROW x10] wears [IRON_HELMET x1, IRON_CHESTPLATE x1, CHAINMAIL_LEGGINGS x1, IRON_BOOTS x1]"), out);
		assertTrue(out.contains("carries [IRON_SWORD x1, BOW x1, FISHING_ROD x1, ARROW x10, GOLDEN_APPLE x1] wears [IRON_HELMET x1, DIAMOND_CHESTPLATE x1, DIAMOND_LEGGINGS x1, IRON_BOOTS x1]"), out);
		assertTrue(out.contains("carries [DIAMOND_SWORD x1, BOW x1, FISHING_ROD x1, ARROW x10, GOLDEN_APPLE x2] wears [DIAMOND_HELMET x1, DIAMOND_CHESTPLATE x1, DIAMOND_LEGGINGS x1, DIAMOND_BOOTS x1]"), out);
		assertEquals(2, out.split("\\[Ned\\] \\[FFA\\] You are not permitted").length - 1, out);
		assertTrue(out.contains("[Ned] [FFA] To see kits type /ffa kits to get a kit type /ffa kit <kit name>"), out);
		// Searching from Ned's look onward keeps Ola's earlier looks from matching.
		assertTrue(out.substring(out.indexOf("[look] Ned")).contains("carries [] wears [null, null, null, null]"), out);
	}

	@Test
	void arenasAreCreatedJoinedAndDeletedByName() throws Exception {
		// Each arena is stored at the position Ari stood on when typing setarena. Joining
		// teleports there and, as the check below shows, hands out the Member kit.
		String out = run("join Ari", "op Ari", "move Ari w1 1 2 3", "Ari /ffa setarena a1", "move Ari w2 4 5 6", "Ari /ffa setarena a2",
				"Ari /ffa join a1", "look Ari", "Ari /ffa join a2", "look Ari", "Ari /ffa delarena a1", "Ari /ffa join a1", "Ari /ffa join a2");
		assertTrue(out.contains("[Ari] [FFA] Arena has been created!"), out);
		assertTrue(out.contains("[look] Ari at w1 1.0 2.0 3.0 carries [STONE_SWORD x1, BOW x1, FISHING_ROD x1, ARROW x10] wears [IRON_HELMET x1, IRON_CHESTPLATE x1, CHAINMAIL_LEGGINGS x1, IRON_BOOTS x1]"), out);
		assertTrue(out.contains("[look] Ari at w2 4.0 5.0 6.0"), out);
		// After a1 is deleted, joining a1 fails while a2 still works, and the three replies must
		// appear in this order.
		assertTrue(out.contains("[Ari] [FFA] Arena has been deleted!\n[Ari] [FFA] Arena doesn't exist! Try /ffa join <arena name>\n[Ari] [FFA] You have joined the arena!"), out);
	}

	@Test
	void arenaCommandsRefuseWhatTheyCannotDo() throws Exception {
		String out = run("join Eve", "op Eve", "Eve /ffa setarena", "Eve /ffa delarena", "Eve /ffa delarena nosuch", "Eve /ffa join", "Eve /ffa join nosuch", "Eve /ffa join nosuch extra",
				"join Ian", "Ian /ffa setarena i1", "Ian /ffa delarena i1");
		// One reply per Eve command in order. The missing name cases come first, then the unknown
		// arena, then join with no name, join with an unknown name, and last join with an extra
		// word.
		assertTrue(out.contains("[Eve] [FFA] Try /setarena <name> to create an arena!\n[Eve] [FFA] Try /delarena <name> to delete an arena!\n[Eve] [FFA] ERROR: Arena doesn't exist!\n"
				+ "[Eve] [FFA] Try /ffa join <arena name> to join an arena!\n[Eve] [FFA] Arena doesn't exist! Try /ffa join <arena name>\n[Eve] [FFA] Arena doesn't exist!"), out);
		// Ian is not op, so both setarena and delarena are refused.
		assertEquals(2, out.split("\\[Ian\\] \\[FFA\\] You are not permitted").length - 1, out);
	}

	@Test
	void deathsAndKillsAreCountedShownAndSaved() throws Exception {
		// Names from nanoTime keep totals saved by earlier runs out of the counts. The killer
		// kills the victim twice, giving 2 kills and the victim 2 deaths. "kill <killer>" names no
		// killer, so it adds only the killer's 1 death.
		String killer = "K" + System.nanoTime(), victim = "V" + System.nanoTime();
		String out = run("join " + killer, "join " + victim, "kill " + victim + " " + killer, "kill " + victim + " " + killer, "kill " + killer,
				killer + " /ffa stats", victim + " /ffa stats");
		assertTrue(out.contains("[" + killer + "] Kills: 2\n[" + killer + "] Deaths: 1"), out);
		assertTrue(out.contains("[" + victim + "] Kills: 0\n[" + victim + "] Deaths: 2"), out);
		// Reloading the file proves the deaths were written to disk, not only held in memory.
		assertEquals(2, YamlConfiguration.loadConfiguration(Main.file).getInt(victim + ".deaths"));
	}

	@Test
	void joiningPlayersGoToTheSpawnAndQuitsAreAnnounced() throws Exception {
		// This run saves the spawn. The next run is a new server that reads it back, so Jay lands
		// at world 1 80 1 on joining.
		run("join Jo", "op Jo", "move Jo world 1 80 1", "Jo /ffa setspawn");
		String out = run("join Jay", "look Jay", "quit Jay");
		assertTrue(out.contains("[all] [+] Jay\n[look] Jay at world 1.0 80.0 1.0"), out);
		assertTrue(out.contains("[all] [-] Jay"), out);
	}

	@Test
	void reportGoesToTheFirstOnlinePlayer() throws Exception {
		// Rae joined first, and the report shows up in Rae's output even though Rob sent it.
		String out = run("join Rae", "join Rob", "op Rob", "Rob /report Rae hacking a lot");
		assertTrue(out.contains("[Rae] <Rob reported Rae reason: hacking a lot"), out);
	}

	@Test
	void reportRefusesWhatItCannotSend() throws Exception {
		// Expected replies in order: no arguments, unknown player, no reason, then a reason of
		// five words. "/report Rex op" is the one that goes through.
		String out = run("join Rex", "op Rex", "Rex /report", "Rex /report Nobody x", "Rex /report Rex", "Rex /report Rex a b c d e", "Rex /report Rex op", "look Rex");
		assertTrue(out.contains("[Rex] /report (player) (reason)\n[Rex] Player could not be found\n[Rex] Please write a message!\n[Rex] To many words!"), out);
		assertTrue(out.contains("[Rex] <Rex reported Rex reason: op\n[look] Rex at "), out);
		assertTrue(out.contains("carries [] wears [null, null, null, null]") && !out.contains("Exception"), out);
	}

	@Test
	void signsRunTheirCommandWhenClicked() throws Exception {
		// The sign's first line is "[ffa stats]". The printed [sign] line shows how the plug-in
		// rewrote it, and the click must run stats, not help.
		String stats = run("join Sid", "sign Sid [ffa stats]", "click Sid");
		assertTrue(stats.contains("Check Stats | \ufffd\ufffde\ufffd\ufffdlClick Me | "), stats);
		assertTrue(stats.contains("[Sid] Your stats:") && !stats.contains("[Sid] Commands:"), stats);
		// A sign headed "[FFA]" is rewritten as a help sign, and clicking it must show the command
		// list, not stats.
		String help = run("join Sue", "sign Sue [FFA]", "click Sue");
		assertTrue(help.contains("Need Help? | \ufffd\ufffde\ufffd\ufffdlClick Me! | "), help);
		assertTrue(help.contains("[Sue] Commands:") && !help.contains("[Sue] Your stats:"), help);
	}
}
