// Stand-in for kotlin-reflect's ClassDataFinder (an invented name).
package finder

import names.ClassId

interface ClassDataFinder {
    fun findClassData(classId: ClassId): ClassData?
}
