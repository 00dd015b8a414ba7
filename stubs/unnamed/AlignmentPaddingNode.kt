package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.unit.Dp

/**
 * Stand-in for Compose foundation's {@code AlignmentLineOffsetDpNode} (behind
 * {@link AlignmentPaddingElement}): holds the alignment line and the space before and after it.
 * Nothing is laid out here.
 */
class AlignmentPaddingNode : Modifier.Node() {
    var alignmentLine: AlignmentLine = FirstBaseline
    var before: Dp = Dp.Unspecified
    var after: Dp = Dp.Unspecified
}
