package com.dranero.dice;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.mockito.Mockito;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.when;

/**
 * Test helpers. start() runs the headless backend with a mocked GL20 standing in for the GPU: it
 * reports shaders and programs as compiled and linked, so fonts, textures and SpriteBatch load.
 */
public class TestGdx {
    public static void start() {
        // Runs once per JVM. Later calls reuse the first application and mock.
        if (Gdx.gl != null) return;
        // Sets up the app, files and graphics without a window. The GL is replaced below.
        new HeadlessApplication(new ApplicationAdapter() {});
        GL20 gl = Mockito.mock(GL20.class);
        // A mock returns 0 by default, which counts as failed creation. 1 stands for a valid
        // handle.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Writes 1 into the result, so every shader query, compile status included, reads as
        // success.
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                .when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        // Only link status reads 1. Other queries, such as active uniform and attribute counts,
        // read 0, so the program reports none.
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, (int) call.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        // Both fields are set because libGDX code reads either one.
        Gdx.gl = Gdx.gl20 = gl;
    }

    /** Every Label below actor, in the order the tree holds them. */
    public static List<Label> labels(Actor actor) {
        List<Label> labels = new ArrayList<>();
        if (actor instanceof Label) labels.add((Label) actor);
        // Depth first, parent before children, in the order the actors were added.
        if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) labels.addAll(labels(child));
        return labels;
    }

    /** The glyphs the label draws, so an unresolved colour tag shows up as text. */
    public static String shown(Label label) {
        StringBuilder shown = new StringBuilder();
        // Reads the laid-out glyphs rather than the label's text, so a tag that fails to resolve
        // shows up in the result.
        for (GlyphLayout.GlyphRun run : label.getGlyphLayout().runs)
            for (BitmapFont.Glyph glyph : run.glyphs) shown.append((char) glyph.id);
        return shown.toString();
    }

    /** The colour the label's markup gives its first glyph, as its hex string "rrggbbaa". */
    public static String colour(Label label) {
        Color colour = new Color();
        // colors holds pairs of glyph index and colour. Entry 1 is the colour of the run starting
        // at glyph 0.
        Color.abgr8888ToColor(colour, label.getGlyphLayout().colors.get(1));
        return colour.toString();
    }
}
