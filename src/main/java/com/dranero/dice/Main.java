/*
 * Builds the game's single screen: a stage that takes input, a row with one button per board from
 * OldLeaderboard.makeAll, and below it a scroll pane that fills the rest. Clicking a button swaps
 * a freshly built display of that board into the pane. create must run before resize, render or
 * dispose, since they all use the stage it makes.
 */
package com.dranero.dice;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.dranero.dice.gameplay.leaderboard.old.OldLeaderboard;

/** The game: a row of leaderboard buttons, and below it the chosen board in a scroll pane. */
public class Main extends ApplicationAdapter {
    private static Json json;
    Stage stage;

    /** The shared Json; it skips fields that the target class does not hold. */
    public static Json getJson() {
        // Built on first request and then reused, so every caller shares this one setting.
        if (json == null) {
            json = new Json();
            json.setIgnoreUnknownFields(true);
        }
        return json;
    }

    @Override
    public void create() {
        stage = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stage);
        // Starts with no content, so nothing shows below the buttons until one is clicked.
        final ScrollPane scroll = new ScrollPane(null);
        Table buttons = new Table();
        for (final OldLeaderboard board : OldLeaderboard.makeAll()) {
            buttons.add(board.makeButton()).pad(4).getActor().addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Top-aligned so that a short board sits just under the buttons rather than
                    // centred in the pane.
                    scroll.setActor(new Container<>(board.makeDisplay()).top());
                }
            });
        }
        Table root = new Table();
        root.setFillParent(true);
        root.add(buttons).row();
        root.add(scroll).expand().fill();
        stage.addActor(root);
        // Wheel scrolling reaches the pane without the pointer first having to enter it.
        stage.setScrollFocus(scroll);
    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera, so the stage's origin stays at the window's bottom-left
        // corner.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        ScreenUtils.clear(0, 0, 0, 1);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
