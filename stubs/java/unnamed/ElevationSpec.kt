// Stand-in for material3's ButtonElevation as renamed in the build: the elevation a hovered button rises to.
package unnamed

class ElevationSpec(@JvmField val elevation: Float)
