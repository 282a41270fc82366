package italo.iplot.plot2d.grafico;

import italo.iplot.grafico.Java2DGrafico;
import italo.iplot.grafico.Texto2D;
import italo.iplot.gui.grafico.ArestaGeom;
import italo.iplot.gui.grafico.FaceGeom;

/**
 *
 * <p>
 * Esta classe estende de Java2DGrafico e acrecenta a capacidade da classe
 * apresentar em uma imagem (BufferedImage) ao inves do Graphics da tela do
 * sistema operacional. </p>
 */
public class AlocaImagemGrafico2D extends Java2DGrafico {
    private java.awt.image.BufferedImage imagem = null;
    private java.awt.Graphics g = null;

    /**
     *
     * Preenche o buffer com a cor que foi definida como a cor de limpeza.
     *
     * <p>
     * Esse metodo é usado em repinta, portanto não é necessario
     * ser usado para ser visualizado a imagem na tela</p>
     *
     * @see #repinta
     */
    public void limpaBuffer() {
        // One setRGB per pixel, so an 800x600 buffer costs 480000 calls per clear.
        for (int i = 0; i < imagem.getWidth(); i++) {
            for (int j = 0; j < imagem.getHeight(); j++) {
                imagem.setRGB(i, j, bgCor.getRGB());
            }
        }
    }

    /**
     * Cria um novo buffer (Imagem - BufferedImage).
     *
     * @param largura Largura em pixels
     * @param altura Altura em pixels
     */
    @Override
    public void novoBuffer(int largura, int altura) {
        // Releases the old buffer's Graphics before the image it draws into is replaced.
        if (g != null) {
            g.dispose();
        }
        // TYPE_INT_RGB keeps no alpha channel, so transparency in drawn colours is lost.
        imagem = new java.awt.image.BufferedImage(largura, altura, java.awt.image.BufferedImage.TYPE_INT_RGB);
        g = imagem.createGraphics();
        ((java.awt.Graphics2D) g).setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        limpaBuffer();
    }

    /**
     * Pinta o Buffer (BufferedImage) no Graphics da tela e limpa o buffer
     * atravez do metodo limpaBuffer.
     *
     * @see #limpaBuffer
     */
    @Override
    public void repinta() {
        // Before the first novoBuffer there is no image to copy, so nothing is drawn.
        if (imagem != null) {
            java.awt.Graphics2D g2d = (java.awt.Graphics2D) tela.getAWTGraphics();
            g2d.setRenderingHint(java.awt.RenderingHints.KEY_RENDERING, java.awt.RenderingHints.VALUE_RENDER_QUALITY);
            g2d.drawImage(imagem, 0, 0, imagem.getWidth(), imagem.getHeight(), tela.getImageObserver());
            // Queued texts go straight to the screen after the image, so they stay on top of it.
            super.java2DDesenhaTextosELimpaLista();
            // Clearing after the copy leaves an empty buffer for the next frame.
            limpaBuffer();
        }
    }

    @Override
    public void preencheFace(FaceGeom geom) {
        super.java2DPreencheFace(geom);
    }

    @Override
    public void desenhaLinhaPontilhada(ArestaGeom geom, int esp) {
        super.java2DDesenhaLinhaPontilhada(geom, esp);
    }

    @Override
    public void desenhaLinha(ArestaGeom geom) {
        super.java2DDesenhaLinha(geom);
    }

    @Override
    public void desenhaTexto(String texto, int x, int y, double rotAng) {
        // Text is queued rather than drawn into the image; it only appears at the next repinta,
        // using the font set now.
        super.addTexto2D(new Texto2D(x, y, texto, getGraphics().getFont(), rotAng));
    }

    @Override
    public void pintaPixel(int x, int y) {
        // Uses the colour currently set on getGraphics.
        pintaPixel(x, y, getGraphics().getColor().getRGB());
    }

    @Override
    public void pintaPixel(int x, int y, int rgb) {
        imagem.setRGB(x, y, rgb);
    }

    @Override
    public int getRGB(int x, int y) {
        return imagem.getRGB(x, y);
    }

    @Override
    public int getLarg() {
        return imagem.getWidth();
    }

    @Override
    public int getAlt() {
        return imagem.getHeight();
    }

    @Override
    public java.awt.Graphics getGraphics() {
        // Falls back to the screen Graphics until novoBuffer has created a buffer.
        if (g != null) {
            return g;
        }
        return tela.getAWTGraphics();
    }
}
