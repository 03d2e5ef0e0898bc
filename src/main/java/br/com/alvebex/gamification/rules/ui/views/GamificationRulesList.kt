/*
 * Lists the gamification rules as cards, each a bold title above a smaller description, in the
 * order given.
 */
package br.com.alvebex.gamification.rules.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.alvebex.gamification.R
import com.garreno.app.domain.ranking.model.GamificationRule
import theme.appFontFamily

/**
 * The gamification rules, one card each with its title and description. No rules show nothing.
 */
@Composable
fun GamificationRulesList(modifier: Modifier, rules: List<GamificationRule>?) {
    // The caller's modifier comes first and fillMaxWidth after it, so the column spans whatever
    // width it is given.
    Column(modifier = modifier.fillMaxWidth()) {
        // Each card has 12 dp side margins and 6 dp above and below, so neighbouring cards end up
        // 12 dp apart.
        rules?.forEach { rule ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                elevation = 1.dp
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // A missing title or description shows as empty text, so every card keeps both
                    // lines and the same padding.
                    Text(
                        text = rule.title ?: "",
                        color = colorResource(id = R.color.gamification_text_color),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                    // Its 4 dp top padding separates it from the title, and its softer colour and
                    // smaller size (14 sp against 15 sp) set it below the title.
                    Text(
                        text = rule.description ?: "",
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(id = R.color.text_black_soft),
                        fontSize = 14.sp,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
}
