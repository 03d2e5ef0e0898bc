// Stand-in for kotlin-reflect's ClassDataFinder (an invented name).
package classdata

import names.ClassIdentifier

interface ClassDataLookup {
    fun find(classId: ClassIdentifier): ClassDataEntry?
}
