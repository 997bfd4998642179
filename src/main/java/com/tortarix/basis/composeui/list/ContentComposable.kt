/*
 * Extension functions wrap strings, annotated strings, string resource ids and BigDecimal amounts
 * into Content variants for list items, and a semantics key is declared for tagging primary text.
 */
package com.tortarix.basis.composeui.list

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.tortarix.basis.composeui.theme.TextStyles
import java.math.BigDecimal

val ListItemPrimaryContentTextTag = SemanticsPropertyKey<String>("ListItemPrimaryContentTextTag")

fun String.toTextContent(textStyle: TextStyle? = null): Content.Text = Content.Text(this, textStyle)
/**
 * Unlike the text variants, whose style defaults to null, money defaults to TextStyles.body.
 */
fun BigDecimal.toMoneyContent(textStyle: TextStyle = TextStyles.body): Content.Money = Content.Money(this, textStyle = textStyle)
fun AnnotatedString.toTextContent(textStyle: TextStyle? = null): Content.AnnotatedText = Content.AnnotatedText(this, textStyle)

/**
 * It must be composable because stringResource resolves the id against the current composition's
 * resources.
 */
@Composable
fun @receiver:StringRes Int.toTextContent(textStyle: TextStyle? = null): Content.Text = Content.Text(stringResource(this), textStyle)
