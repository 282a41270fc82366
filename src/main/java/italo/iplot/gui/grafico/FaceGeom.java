package italo.iplot.gui.grafico;

/** <p>Face (poligono) em pixels da tela.</p> */
public record FaceGeom(int[] xs, int[] ys) {
}
