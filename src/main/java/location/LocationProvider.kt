package location

/**
 * Provides a location
 */
interface LocationProvider {
    /**
     * Returns a [SourceLocation]
     * */
    val location: SourceLocation
}
