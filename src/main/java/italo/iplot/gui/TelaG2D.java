package italo.iplot.gui;

/**
 * <p>Interface para todas as telas que do suporte a Graphics2D</p>
 */
public interface TelaG2D extends Tela {
    /**
     * Screen target; AlocaImagemGrafico2D casts it to Graphics2D when repainting.
     */
    public java.awt.Graphics getAWTGraphics();

    /**
     * Passed to drawImage when the buffer is copied to the screen.
     */
    public java.awt.image.ImageObserver getImageObserver();
}
