/*
 * A FileProvider subclass with nothing added, so it behaves exactly like its androidx parent.
 */
package com.p609915198.fwb.entity.local

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider(){

}
