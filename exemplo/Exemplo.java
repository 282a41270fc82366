/*
 * Draws a small chart through AlocaImagemGrafico2D onto a 400x300 in-memory image and saves it as
 * PNG to the path given as the first argument. Exemplo acts as the TelaG2D and hands the plot the
 * image's Graphics. setTela and novoBuffer run before any drawing.
 */
import italo.iplot.gui.TelaG2D;
import italo.iplot.gui.grafico.*;
import italo.iplot.plot2d.grafico.AlocaImagemGrafico2D;
import java.awt.*;
import java.awt.image.*;

/** <p>Exemplo: desenha com AlocaImagemGrafico2D e grava a tela em PNG.</p> */
public class Exemplo implements TelaG2D {
    BufferedImage imagem = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    Graphics telaG = imagem.createGraphics();

    public Graphics getAWTGraphics() {
        return telaG;
    }

    public ImageObserver getImageObserver() {
        return null;
    }

    public static void main(String[] args) throws Exception {
        Exemplo tela = new Exemplo();
        tela.telaG.setColor(Color.BLACK);
        AlocaImagemGrafico2D grafico = new AlocaImagemGrafico2D();
        grafico.setTela(tela);
        grafico.novoBuffer(400, 300);
        grafico.getGraphics().setColor(Color.ORANGE);
        grafico.preencheFace(new FaceGeom(new int[]{100, 300, 200}, new int[]{250, 250, 80}));
        grafico.getGraphics().setColor(Color.BLACK);
        grafico.desenhaLinha(new ArestaGeom(40, 260, 380, 260));
        grafico.desenhaLinha(new ArestaGeom(40, 260, 40, 20));
        grafico.desenhaLinhaPontilhada(new ArestaGeom(40, 140, 380, 140), 4);
        grafico.getGraphics().setColor(Color.RED);
        grafico.pintaPixel(360, 40);
        grafico.desenhaTexto("eixo x", 300, 285, 0);
        // An angle of minus half pi turns the label counterclockwise on screen, so it reads upward
        // along the vertical axis.
        grafico.desenhaTexto("eixo y", 25, 140, -Math.PI / 2);
        grafico.repinta();
        // Writes the screen image, not the plot buffer, so it comes after repinta; with no
        // argument this line fails.
        javax.imageio.ImageIO.write(tela.imagem, "png", new java.io.File(args[0]));
    }
}
