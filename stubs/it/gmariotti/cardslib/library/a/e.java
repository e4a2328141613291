// Stand-in for the cards library: called when a checkable card becomes checked.
package it.gmariotti.cardslib.library.a;

public interface e {
    void a(a_2 card);
}
