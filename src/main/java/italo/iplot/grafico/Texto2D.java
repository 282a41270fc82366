package italo.iplot.grafico;

/** <p>Texto a ser desenhado na tela.</p> */
public record Texto2D(int x, int y, String texto, java.awt.Font font, double rotAng) {
}
