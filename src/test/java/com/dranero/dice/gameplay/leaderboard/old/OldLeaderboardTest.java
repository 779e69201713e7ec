/*
 * Checks the boards from OldLeaderboard.makeAll against their JSON data: their names and sizes,
 * buttons coloured by the tag in each name, and displays laid out as two titles and then four
 * columns with one line per entry. The boards are built once, after the headless backend starts,
 * and all the tests share them.
 */
package com.dranero.dice.gameplay.leaderboard.old;

import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.dranero.dice.TestGdx;
import com.dranero.dice.util.Colours;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import static com.dranero.dice.TestGdx.colour;
import static com.dranero.dice.TestGdx.labels;
import static com.dranero.dice.TestGdx.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OldLeaderboardTest {
    private static List<OldLeaderboard> boards;

    @BeforeClass
    public static void start() {
        TestGdx.start();
        boards = OldLeaderboard.makeAll();
    }

    private static String untagged(String name) {
        // Drops a leading colour tag: "[green]Normal" becomes "Normal". A name with no ']' comes
        // back whole, because indexOf gives -1.
        return name.substring(name.indexOf(']') + 1);
    }

    @Test
    public void makeAllGivesTheFiveBoardsInJsonOrder() {
        String[] names = {"Bones", "Curse", "Normal", "Hard", "Unfair"};
        int[] sizes = {100, 100, 100, 100, 39};
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], untagged(boards.get(i).name));
            assertEquals(sizes[i], boards.get(i).entries.size);
        }
        OldEntry first = boards.get(0).entries.first(), second = boards.get(0).entries.get(1);
        assertEquals("2022-08-27 04:49:04 Player1 15797", first.t + " " + first.a + " " + first.s);
        assertEquals("Player2 15789", second.a + " " + second.s);
        OldEntry fastest = boards.get(2).entries.first();
        assertEquals("2022-07-25 10:58:45 Player177 587", fastest.t + " " + fastest.a + " " + fastest.s);
    }

    @Test
    public void buttonsShowTheNameInItsTagsColour() {
        for (OldLeaderboard board : boards) {
            Label label = labels(board.makeButton()).get(0);
            // The text between the leading '[' and the first ']', such as "green"; it must name a
            // colour known to Colors.
            String tag = board.name.substring(1, board.name.indexOf(']'));
            assertTrue(tag, Colors.get(tag) != null);
            assertEquals(untagged(board.name), shown(label));
            // The colour the label's markup gives the first glyph must equal the colour registered
            // under the tag.
            assertEquals(Colors.get(tag).toString(), colour(label));
        }
    }

    @Test
    public void displayShowsHeadersThenOneLinedUpRowPerEntry() {
        OldLeaderboard bones = boards.get(0);
        Actor display = bones.makeDisplay();
        List<Label> labels = labels(display);
        // One header row, plus one row for each entry.
        int rows = bones.entries.size + 1;
        // Two title labels, then four columns of rows labels each: with 100 entries that is 2 + 4
        // × 101 = 406.
        assertEquals(2 + 4 * rows, labels.size());
        assertEquals("Bones", shown(labels.get(0)));
        assertEquals("Bones defeated", shown(labels.get(1)));
        String[] headers = {"#", "name", "amt", "submitted"};
        for (int column = 0; column < 4; column++)
            assertEquals(headers[column], shown(labels.get(2 + column * rows)));
        String[] rankColours = {Colours.yellow.toString(), Colours.light.toString(), Colours.orange.toString(),
                Colours.text.toString()};
        for (int row = 1; row < rows; row++) {
            OldEntry entry = bones.entries.get(row - 1);
            Label rank = labels.get(2 + row);
            assertEquals(String.valueOf(row), shown(rank));
            // Ranks 1 to 3 each get their own colour; min caps every later rank at the fourth
            // colour, plain text.
            assertEquals(rankColours[Math.min(row, 4) - 1], colour(rank));
            // Both sides are trimmed, so padding around a name does not fail the match.
            assertEquals(entry.a.trim(), shown(labels.get(2 + rows + row)).trim());
            assertEquals(String.valueOf(entry.s), shown(labels.get(2 + 2 * rows + row)));
            assertTrue(shown(labels.get(2 + 3 * rows + row)).endsWith(" ago"));
            float y = rank.localToStageCoordinates(new Vector2()).y;
            // Every cell in a row must share the rank's stage y, within 0.01, for the row to count
            // as lined up.
            for (int column = 1; column < 4; column++)
                assertEquals(y, labels.get(2 + column * rows + row).localToStageCoordinates(new Vector2()).y, 0.01f);
        }
    }

    @Test
    public void timeBoardShowsScoresAsMinutesAndSeconds() {
        List<Label> labels = labels(boards.get(2).makeDisplay());
        // The Normal board has 100 entries, so rows is 101 and the third column's header sits at 2
        // + 2 × 101. Its first entry, 587 seconds, reads 9:47.
        assertEquals("time", shown(labels.get(2 + 2 * 101)));
        assertEquals("9:47", shown(labels.get(3 + 2 * 101)));
    }

    @Test
    public void emptyBoardShowsOnlyTheHeaders() {
        // An empty JSON array leaves only the two titles and the four headers, so label 5 is the
        // last header.
        List<Label> labels = labels(new OldLeaderboard("[grey]Empty", "nothing yet", "amt", "[]").makeDisplay());
        assertEquals(6, labels.size());
        assertEquals("submitted", shown(labels.get(5)));
    }
}
