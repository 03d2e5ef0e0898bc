// Stands for Koin's ScopeRegistry.rootScopeQualifier (internal to Koin), the scope qualifier of
// root-scope definitions (di/FragmentsModule.kt). Koin names the root scope "_root_".
package qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

object Qualifiers {
    val shared: Qualifier = StringQualifier("_root_")
}
