package com.dranero.dice.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Lays out text and actors in rows and builds them into one actor. Items in a row sit left to
 * right, gap apart; each row sits below the one before. Text is drawn in one shared font with its
 * colour tags applied, and every line of text is one font line high whatever its glyphs.
 */
public class Pixl {
    /**
     * One font shared by every Pixl. It is built when the class loads, so a GL context must
     * already exist.
     */
    private static final BitmapFont font = new BitmapFont();
    /**
     * A 1x1 white texture, tinted to draw flat backgrounds and borders.
     */
    private static final TextureRegionDrawable white = makeWhite();

    static {
        // Without markup, tags like "[yellow]" would be drawn as literal text.
        font.getData().markupEnabled = true;
    }

    private final int gap;
    private final Table table = new Table();
    /**
     * Null means the next item opens a new row.
     */
    private Table row;
    /**
     * rowGap is the space above the next new row. itemGap is extra space before the next item and
     * is cleared once used.
     */
    private int rowGap, itemGap;
    private Color background, border;
    private int borderWidth;

    public Pixl() {
        this(0);
    }

    public Pixl(int gap) {
        this.gap = gap;
    }

    public Pixl text(String text) {
        return actor(new Label(text, new Label.LabelStyle(font, Colours.text)));
    }

    public Pixl actor(Actor actor) {
        if (row == null) {
            row = new Table();
            // The first row also gets rowGap, which starts at 0, so it sits flush with the top.
            table.add(row).padTop(rowGap).row();
        }
        // The first item in a row gets only pending extra space. With gap 3 and gap(2) pending, a
        // later item is padded 5 pixels.
        int padLeft = (row.getCells().size == 0 ? 0 : gap) + itemGap;
        row.add(actor).padLeft(padLeft);
        itemGap = 0;
        return this;
    }

    /** Adds n pixels of space before the next item in the row. */
    public Pixl gap(int n) {
        itemGap += n;
        return this;
    }

    public Pixl row() {
        return row(gap);
    }

    /** The next item starts a new row, n pixels below this one. */
    public Pixl row(int n) {
        row = null;
        rowGap = n;
        return this;
    }

    /** Gives the built actor a filled background and a border of the given width, padded by gap. */
    public Pixl border(Color background, Color border, int width) {
        this.background = background;
        this.border = border;
        this.borderWidth = width;
        return this;
    }

    public Actor pix() {
        return pix(Align.center);
    }

    /** Builds the actor, sized to its content, with its rows aligned by {@link Align}. */
    public Actor pix(int align) {
        // Rows of different widths share one column, so this aligns each row within it.
        for (Cell<?> cell : table.getCells()) cell.align(align);
        Table result = table;
        if (border != null) {
            // The outer table shows the border colour for borderWidth pixels around the inner
            // table. The inner table is padded by gap inside its own background.
            result = new Table().background(white.tint(border)).pad(borderWidth);
            result.add(table.background(white.tint(background)).pad(gap));
        }
        // Sizes the result to its content, so callers can read its width and height.
        result.pack();
        return result;
    }

    private static TextureRegionDrawable makeWhite() {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        TextureRegionDrawable drawable = new TextureRegionDrawable(new Texture(pixmap));
        // The texture has taken the pixels, so the pixmap can be freed.
        pixmap.dispose();
        return drawable;
    }
}
