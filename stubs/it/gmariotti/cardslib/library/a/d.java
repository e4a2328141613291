// Stand-in for the cards library: called when a checkable card becomes unchecked.
package it.gmariotti.cardslib.library.a;

public interface d {
    void a(a_2 card);
}
