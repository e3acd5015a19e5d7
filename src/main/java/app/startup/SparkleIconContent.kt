/*
 * Row-scoped composable content that shows the white sparkle drawable at a fixed 24 dp, with no
 * content description for accessibility services.
 */
package app.startup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talnora.fittok.R

val SparkleIconContent: @Composable RowScope.() -> Unit = {
	Image(painterResource(R.drawable.sparkle_icon_white), null, Modifier.size(24.dp))
}
