/*
 * Checks AlocaImagemGrafico2D against a 30x20 RGB image, with the test class acting as the TelaG2D
 * and blue as the background. The tests expect several things: novoBuffer refills the buffer with
 * blue, dotted lines repeat every esp pixels, text lands only on the screen, and repinta copies
 * the buffer to the screen and then resets it.
 */
package italo.iplot.plot2d.grafico;

import static org.junit.Assert.*;

import italo.iplot.gui.TelaG2D;
import italo.iplot.gui.grafico.*;
import java.awt.*;
import java.awt.image.*;
import java.util.function.IntBinaryOperator;
import org.junit.Test;

public class AlocaImagemGrafico2DTest implements TelaG2D {
    static final int AZUL = Color.BLUE.getRGB(), VERMELHO = Color.RED.getRGB();
    BufferedImage telaImg = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
    Graphics telaG = telaImg.createGraphics();
    AlocaImagemGrafico2D g = new AlocaImagemGrafico2D();

    {
        g.setTela(this);
        g.setBgCor(Color.BLUE);
    }

    public Graphics getAWTGraphics() {
        return telaG;
    }

    public ImageObserver getImageObserver() {
        return null;
    }

    static int conta(IntBinaryOperator px, int x0, int y0, int larg, int alt, int rgb) {
        int n = 0;
        for (int i = 0; i < larg * alt; i++) {
            // Walks the rectangle row by row; with larg 4, i = 5 maps to (x0 + 1, y0 + 1).
            n += px.applyAsInt(x0 + i % larg, y0 + i / larg) == rgb ? 1 : 0;
        }
        return n;
    }

    @Test
    public void novoBuffer() {
        g.novoBuffer(4, 3);
        assertEquals(12, conta(g::getRGB, 0, 0, 4, 3, AZUL));
        g.pintaPixel(0, 0, 0);
        // The black pixel must not survive, because the resized buffer is expected to be all blue
        // again.
        g.novoBuffer(5, 2);
        assertEquals(5, g.getLarg());
        assertEquals(2, g.getAlt());
        assertEquals(10, conta(g::getRGB, 0, 0, 5, 2, AZUL));
    }

    @Test
    public void pixels() {
        g.novoBuffer(4, 3);
        g.pintaPixel(1, 2, 0x123456);
        // A pixel written without alpha reads back with alpha FF.
        assertEquals(0xFF123456, g.getRGB(1, 2));
        g.getGraphics().setColor(Color.RED);
        g.pintaPixel(3, 0);
        assertEquals(VERMELHO, g.getRGB(3, 0));
    }

    @Test
    public void preencheFace() {
        g.novoBuffer(30, 20);
        g.getGraphics().setColor(Color.RED);
        g.preencheFace(new FaceGeom(new int[]{0, 20, 0}, new int[]{0, 0, 20}));
        assertEquals(VERMELHO, g.getRGB(5, 5));
        // The triangle covers points with x + y below 20, so (5, 5) is inside and (25, 15) is not.
        assertEquals(AZUL, g.getRGB(25, 15));
    }

    @Test
    public void linhas() {
        g.novoBuffer(30, 20);
        g.desenhaLinhaPontilhada(new ArestaGeom(0, 5, 29, 5), 4);
        int lacunas = conta(g::getRGB, 0, 5, 30, 1, AZUL);
        assertTrue(lacunas > 0 && lacunas < 30);
        for (int x = 0; x < 26; x++) {
            // Equal colours four pixels apart show the dot period of 4.
            assertEquals(g.getRGB(x, 5), g.getRGB(x + 4, 5));
        }
        g.desenhaLinha(new ArestaGeom(0, 9, 29, 9));
        assertEquals(0, conta(g::getRGB, 0, 9, 30, 1, AZUL));
    }

    @Test
    public void textoERepinta() {
        g.novoBuffer(30, 20);
        g.pintaPixel(0, 0, VERMELHO);
        g.desenhaTexto("WWW", 20, 19, -Math.PI / 2);
        g.repinta();
        assertEquals(VERMELHO, telaImg.getRGB(0, 0));
        // Text at x 20 rotated by minus half pi runs upward, so columns 21 to 29 (9 by 20 = 180
        // pixels) stay blue.
        assertEquals(180, conta(telaImg::getRGB, 21, 0, 9, 20, AZUL));
        // The top 300 pixels hold the red pixel, so fewer than 299 blue pixels means the text was
        // drawn there too.
        assertTrue(conta(telaImg::getRGB, 0, 0, 30, 10, AZUL) < 299);
        assertEquals(600, conta(g::getRGB, 0, 0, 30, 20, AZUL));
        g.repinta();
        // A second repinta shows only background, since the buffer was reset and the text queue
        // emptied.
        assertEquals(600, conta(telaImg::getRGB, 0, 0, 30, 20, AZUL));
    }

    @Test
    public void semBuffer() {
        assertSame(telaG, g.getGraphics());
        g.repinta();
        // With no buffer allocated, repinta leaves the fresh screen image all black.
        assertEquals(600, conta(telaImg::getRGB, 0, 0, 30, 20, 0xFF000000));
    }
}
