// Stand-in for old_core's API interface (an outside library that no registry serves); nothing calls its members.
package com.braririo.old_core.app.data.api

interface CoreApiApp
