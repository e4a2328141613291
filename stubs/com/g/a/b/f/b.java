// Stand-in for the image loader's download progress listener (bytes read, bytes in all).
package com.g.a.b.f;

public interface b {
    void a(int current, int total);
}
