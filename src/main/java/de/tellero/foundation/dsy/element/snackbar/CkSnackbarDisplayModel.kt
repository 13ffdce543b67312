/*
 * Describes a snackbar's message, optional action and category as a sealed hierarchy. Its three
 * variants carry the text in different forms: a literal string, one string resource id, or a list
 * of resource ids. Each variant and the Action class define equality, hashing and toString by hand
 * over all their fields. The message getter is composable and must be read during composition,
 * because it resolves resource ids through stringResource. Its when over the sealed type must be
 * exhaustive, so adding a variant forces that getter to handle it.
 */
package de.tellero.foundation.dsy.element.snackbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.StringJoiner

public sealed class CkSnackbarDisplayModel(
    public open val action: Action?,
    public open val category: Category
) {
    public class Text(
        public val text: String,
        override val action: Action? = null,
        override val category: Category
    ) : CkSnackbarDisplayModel(action, category) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false

            if (text != other.text) return false
            if (action != other.action) return false
            if (category != other.category) return false

            return true
        }

        /**
         * Combines the fields with the usual 31 multiplier, and a null action adds 0, which keeps
         * the hash consistent with equals.
         */
        public override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            result = 31 * result + category.hashCode()
            return result
        }

        public override fun toString(): String {
            return "Text(text=$text, action=$action, category=$category)"
        }
    }

    /**
     * Unlike Text, category comes before action in this constructor, so positional calls must
     * follow this order.
     */
    public class StringResource(
        @StringRes public val id: Int,
        override val category: Category,
        override val action: Action? = null
    ) : CkSnackbarDisplayModel(action, category) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringResource) return false

            if (id != other.id) return false
            if (category != other.category) return false
            if (action != other.action) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "StringResource(id=$id, category=$category, action=$action)"
        }
    }

    /**
     * Ids are held as Number and converted with toInt only when the message is resolved, and the
     * list order sets the order of the joined text.
     */
    public class JoinedStringResources(
        @StringRes public val ids: List<Number>,
        override val category: Category,
        override val action: Action? = null,
    ) : CkSnackbarDisplayModel(action, category) {
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JoinedStringResources) return false

            // List equality compares element by element, so the same ids in a different order are
            // not equal.
            if (ids != other.ids) return false
            if (category != other.category) return false
            if (action != other.action) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = ids.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "JoinedStringResources(ids=$ids, category=$category, action=$action)"
        }
    }

    public enum class Category {
        Info,
        Warning,
        Success,
        Danger,
    }

    /**
     * Holds a string resource id for the label, an optional drawable id and the callback to run.
     */
    public class Action(
        @StringRes name: Int,
        @DrawableRes icon: Int? = null,
        action: () -> Unit
    ) {
        public val name: Int = name
        public val icon: Int? = icon
        public val action: () -> Unit = action

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false

            if (name != other.name) return false
            if (icon != other.icon) return false
            // For lambda literals this comparison is reference identity, so two Actions built with
            // separate but identical lambdas are unequal, and their hash codes usually differ too.
            if (action != other.action) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + action.hashCode()
            return result
        }

        public override fun toString(): String {
            return "Action(name=$name, icon=$icon, action=$action)"
        }
    }

    public val message: String
        @Composable
        get() {
            return when (this) {
                is Text -> text
                is StringResource -> stringResource(id = id)
                is JoinedStringResources -> {
                    // Resolved strings are joined with a single space
                    val joiner = StringJoiner(" ")
                    // Ids are resolved in list order, so two ids resolving to "Saved" and
                    // "offline" give the message "Saved offline".
                    ids.forEach { joiner.add(stringResource(it.toInt())) }
                    joiner.toString()
                }
            }
        }
}
