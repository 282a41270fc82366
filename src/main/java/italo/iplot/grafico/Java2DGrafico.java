/*
 * Base for plot graphics drawn with Java2D. Subclasses own the buffer and its Graphics, and the
 * shared helpers forward faces, solid lines and dotted lines to getGraphics. Text takes a separate
 * path: addTexto2D queues it, and it is later drawn straight onto the tela's Graphics and the
 * queue is emptied, so setTela must run first.
 */
package italo.iplot.grafico;

import italo.iplot.gui.TelaG2D;
import italo.iplot.gui.grafico.ArestaGeom;
import italo.iplot.gui.grafico.FaceGeom;
import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/** <p>Base dos graficos que desenham com Java2D.</p> */
public abstract class Java2DGrafico {
    protected TelaG2D tela;
    protected java.awt.Color bgCor = java.awt.Color.WHITE;
    /**
     * Pending texts stay here until java2DDesenhaTextosELimpaLista draws and clears them.
     */
    private final List<Texto2D> textos = new ArrayList<>();

    public abstract void novoBuffer(int largura, int altura);

    public abstract void repinta();

    public abstract void preencheFace(FaceGeom geom);

    public abstract void desenhaLinhaPontilhada(ArestaGeom geom, int esp);

    public abstract void desenhaLinha(ArestaGeom geom);

    public abstract void desenhaTexto(String texto, int x, int y, double rotAng);

    public abstract void pintaPixel(int x, int y);

    public abstract void pintaPixel(int x, int y, int rgb);

    public abstract int getRGB(int x, int y);

    public abstract int getLarg();

    public abstract int getAlt();

    public abstract Graphics getGraphics();

    public void setTela(TelaG2D tela) {
        this.tela = tela;
    }

    public void setBgCor(java.awt.Color bgCor) {
        this.bgCor = bgCor;
    }

    protected void java2DPreencheFace(FaceGeom geom) {
        // The point count comes from xs, so ys needs at least as many entries.
        getGraphics().fillPolygon(geom.xs(), geom.ys(), geom.xs().length);
    }

    protected void java2DDesenhaLinha(ArestaGeom geom) {
        getGraphics().drawLine(geom.x1(), geom.y1(), geom.x2(), geom.y2());
    }

    protected void java2DDesenhaLinhaPontilhada(ArestaGeom geom, int esp) {
        Graphics2D g2d = (Graphics2D) getGraphics();
        Stroke stroke = g2d.getStroke();
        // The dash pattern {1, esp - 1} draws one pixel and then skips esp - 1, a period of esp;
        // with esp 4, every fourth pixel is drawn. An esp of 1 gives a solid line.
        g2d.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[]{1, esp - 1}, 0));
        java2DDesenhaLinha(geom);
        // Restoring the saved stroke makes later lines solid again.
        g2d.setStroke(stroke);
    }

    protected void addTexto2D(Texto2D texto) {
        textos.add(texto);
    }

    protected void java2DDesenhaTextosELimpaLista() {
        Graphics2D g2d = (Graphics2D) tela.getAWTGraphics();
        AffineTransform transform = g2d.getTransform();
        Font font = g2d.getFont();
        for (Texto2D t : textos) {
            g2d.setFont(t.font());
            g2d.rotate(t.rotAng(), t.x(), t.y());
            g2d.drawString(t.texto(), t.x(), t.y());
            // Resetting the transform after each text stops rotations from adding up across
            // entries.
            g2d.setTransform(transform);
        }
        g2d.setFont(font);
        textos.clear();
    }
}
