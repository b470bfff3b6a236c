package channel;

/**
 * The connection that the classroom socket server's handlers and ChannelService pass around and
 * write replies to. The handlers only hand it on; writing goes through ChannelService.writeMessage.
 */
public interface Channel {
}
