// Stand-in for the video-ad core's URL handler that the page reaches as "AndroidUrlHandler" (missing
// from the tree); without the JS core the page calls nothing on it.
package tv.zenvotor.smartclientcore.bridge

class URLHandler
