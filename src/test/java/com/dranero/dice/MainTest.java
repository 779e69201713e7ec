/*
 * Runs Main headlessly, clicks a leaderboard button and checks that the scroll pane then shows
 * that board's title and subtitle.
 */
package com.dranero.dice;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.dranero.dice.TestGdx.labels;
import static com.dranero.dice.TestGdx.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainTest {
    private static List<String> shownTexts(Actor actor) {
        List<String> texts = new ArrayList<>();
        for (Label label : labels(actor)) texts.add(shown(label));
        return texts;
    }

    @Test
    public void clickingABoardsButtonShowsThatBoard() {
        TestGdx.start();
        Main main = new Main();
        main.create();
        main.resize(800, 600);
        // The first render lays out the stage, so the labels have real positions before any click
        // coordinates are worked out.
        main.render();
        assertFalse(shownTexts(main.stage.getRoot()).contains("Standard hard streak"));
        assertTrue(main.stage.getScrollFocus() instanceof ScrollPane);

        Label hard = null;
        // Before any click, the buttons are the only labels, so the one reading "Hard" is that
        // board's button.
        for (Label label : labels(main.stage.getRoot())) if (shown(label).equals("Hard")) hard = label;
        // The label's centre is mapped to stage and then to screen coordinates, because touchDown
        // and touchUp take screen coordinates, with y pointing down.
        Vector2 click = main.stage.stageToScreenCoordinates(
                hard.localToStageCoordinates(new Vector2(hard.getWidth() / 2, hard.getHeight() / 2)));
        // A press and then a release on the same spot is what ClickListener counts as a click.
        main.stage.touchDown((int) click.x, (int) click.y, 0, 0);
        main.stage.touchUp((int) click.x, (int) click.y, 0, 0);
        main.render();

        List<String> shown = shownTexts(((ScrollPane) main.stage.getScrollFocus()).getActor());
        assertEquals("Hard", shown.get(0));
        assertEquals("Standard hard streak", shown.get(1));
    }
}
