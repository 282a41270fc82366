package italo.iplot.gui;

/** <p>Interface base das telas.</p> */
public interface Tela {
}
