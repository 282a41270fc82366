package italo.iplot.gui.grafico;

/** <p>Aresta em pixels da tela.</p> */
public record ArestaGeom(int x1, int y1, int x2, int y2) {
}
