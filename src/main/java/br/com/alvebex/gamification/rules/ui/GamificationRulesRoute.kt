/*
 * Shows the gamification rules screen, driven entirely by the state of a Koin-provided view model.
 * The state flow is collected as Compose state, so each change recomposes the screen and picks one
 * branch: a loading view, the loaded content (optional alert, header row, rules list), or an error
 * toast. The back button in the top bar pops the navigation back stack. Loading starts from an
 * effect at the end of the function, which runs after the first composition, so the first frame
 * shows whatever state the view model starts with.
 */
package br.com.alvebex.gamification.rules.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import br.com.alvebex.gamification.R
import br.com.alvebex.gamification.R as IR
import br.com.alvebex.gamification.ranking.ui.views.RankingLoadingView
import br.com.alvebex.gamification.rules.ui.views.GamificationRulesList
import br.com.alvebex.gamification.rules.viewModel.GamificationRulesViewModel
import org.koin.androidx.compose.koinViewModel
import theme.appFontFamily

@Composable
internal fun GamificationRulesScreen(navController: NavController) {
    // koinViewModel resolves the instance through the current ViewModelStoreOwner, so
    // recomposition reuses the same view model instead of creating a new one.
    val viewModel: GamificationRulesViewModel = koinViewModel()
    // Every read of state.value below subscribes this composable, so any new state emitted by the
    // view model recomposes the branch that read it.
    val state = viewModel.state.collectAsState()

    // isLoading is checked before isLoaded and hasError, so it wins whenever it is true; while
    // loading there is no top bar and therefore no back button.
    if (state.value.isLoading) {
        RankingLoadingView()
    } else {
        Scaffold(
            modifier = Modifier.padding(top = 32.dp),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(id = R.string.gamification_header_title)) },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(painterResource(IR.drawable.ic_arrow_back), contentDescription = null)
                        }
                    },
                    elevation = 0.dp,
                    backgroundColor = colorResource(id = IR.color.gamification_background_color)
                )
            }) { paddingValues ->
            if (state.value.isLoaded) {
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(colorResource(id = IR.color.gamification_background_color))
                        .padding(paddingValues)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.TopCenter)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The alert block, including its leading spacer, is skipped when
                        // rulesResponse is null, userAlert is null, or userAlert is an empty
                        // string.
                        state.value.rulesResponse?.userAlert?.takeIf { it.isNotEmpty() }?.let {
                            Spacer(modifier = Modifier.height(24.dp))
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.wrapContentSize()
                                    .align(Alignment.Start)
                                    .padding(horizontal = 20.dp)
                            ) {
                                // ContentScale.None draws the icon at its intrinsic size, and
                                // Alignment.Top pins it to the first line when the alert text
                                // wraps.
                                Image(
                                    painter = painterResource(IR.drawable.ic_priority_high),
                                    contentDescription = null,
                                    modifier = Modifier.wrapContentSize().align(Alignment.Top),
                                    contentScale = ContentScale.None
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    it,
                                    modifier = Modifier.wrapContentSize().align(Alignment.CenterVertically),
                                    color = colorResource(id = IR.color.gamification_alert_text_color),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = appFontFamily,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp)
                        ) {
                            // Purely decorative: it has no click handler, and with a null
                            // contentDescription accessibility services skip it.
                            Image(
                                painter = painterResource(IR.drawable.ic_arrow_back),
                                contentDescription = null,
                                modifier = Modifier.wrapContentSize().align(Alignment.Top),
                                contentScale = ContentScale.None
                            )
                            // includeFontPadding set to false removes the extra top padding around
                            // the font, so the first text line lines up with the top-aligned icon;
                            // longer titles are cut at two lines with an ellipsis.
                            Text(
                                stringResource(id = R.string.gamification_rules_header_title),
                                modifier = Modifier.wrapContentSize().padding(start = 10.dp),
                                color = colorResource(id = IR.color.gamification_text_color),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        // rules is passed through as is and may be null when rulesResponse is
                        // null; the 72dp bottom padding leaves room below the last item when
                        // scrolled to the end.
                        GamificationRulesList(
                            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 72.dp),
                            rules = state.value.rulesResponse?.rules
                        )
                    }
                }
            } else if (state.value.hasError) {
                // The context and string are read here during composition because the
                // LaunchedEffect block is not composable and cannot call stringResource itself.
                val context = LocalContext.current
                val message = stringResource(id = R.string.generic_error_message)
                // Keyed on Unit, so the toast shows once each time the error branch enters
                // composition, not on every recomposition; leaving and re-entering the branch
                // shows it again.
                LaunchedEffect(key1 = Unit) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Keyed on Unit, so load runs once each time the screen enters composition, for example on
    // first display and after returning to it, but not on ordinary recompositions.
    LaunchedEffect(key1 = Unit) {
        viewModel.load()
    }
}
