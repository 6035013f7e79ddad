// Stand-in for the maker's math library (not served by any registry): a fixed-size 2D grid.
package ru.fenrador.math.array

/**
 * sizeX columns by sizeY rows, each cell built once by init(x, y).
 */
class Map2D<T>(val sizeX: Int, val sizeY: Int, init: (x: Int, y: Int) -> T) {
    private val cells = List(sizeX * sizeY) { init(it % sizeX, it / sizeX) }

    fun get(x: Int, y: Int): T = cells[y * sizeX + x]
}
