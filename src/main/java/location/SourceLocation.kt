package location

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

/**
 * Represents a source location
 */
interface SourceLocation {
    /**
     * Path of the source file
     * */
    val filePath: String
    /**
     * A position inside the source
     * */
    val position: Position
}
