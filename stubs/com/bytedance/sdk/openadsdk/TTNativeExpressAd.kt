// Stand-in for the ad SDK's express ad (not served by any registry here); the stand-in serves no ad.
package com.bytedance.sdk.openadsdk

interface TTNativeExpressAd
