// Stand-in for the view-animations library: the entrance techniques the app plays.
package com.daimajia.a.a;

public enum b_2 {
    FadeIn, DropOut, SlideInUp, FadeInUp
}
