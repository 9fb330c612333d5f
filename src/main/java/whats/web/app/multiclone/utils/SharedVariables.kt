/*
 * Holds one process-wide, reassignable CSS string whose rules hide the elements they match. Every
 * reader in the process sees the same current value.
 */
package whats.web.app.multiclone.utils

object SharedVariables {
    var onlineCSSValue = ".landing-header{display:none!important}._23IQH{display:none!important}.NVQmc{display:none!important}.cbRtt{display:none!important}._3pdvT{display:none!important}"
}
