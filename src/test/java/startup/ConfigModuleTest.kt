/*
 * Checks the order ConfigModule.baseUrl follows: the cartoon.baseUrl system property wins over the
 * environment DeviceIdentity holds, which is RELEASE by default.
 */
package startup

import support.AppTest
import device.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigModuleTest : AppTest() {

    @Test
    fun theChosenEnvironmentGivesTheBaseUrlUnlessTheSettingOverridesIt() {
        // Cleared here because another test, such as AppHost's server start, may have set it; the
        // old value is put back in finally for later tests.
        val setting = System.clearProperty("cartoon.baseUrl")
        try {
            assertEquals(DeviceIdentity.EnvType.RELEASE.baseUrl, ConfigModule.baseUrl())
            DeviceIdentity.setEnv(DeviceIdentity.EnvType.GRAY)
            assertEquals("https://canary.mirror.example/", ConfigModule.baseUrl())
            System.setProperty("cartoon.baseUrl", "http://127.0.0.1:1/")
            assertEquals("http://127.0.0.1:1/", ConfigModule.baseUrl())
        } finally {
            if (setting == null) System.clearProperty("cartoon.baseUrl") else System.setProperty("cartoon.baseUrl", setting)
        }
    }
}
